/*
 * Common abstract base for the measurement API implementations, declaring no members.
 */
package app.analytics;

import app.analytics.internal.MeasurementApi;

public abstract class AppMeasurementBase implements MeasurementApi {}
