/*
 * Marks a binder interface for data-source listeners; it declares no methods.
 */
package app.fitness.data;

import android.os.IInterface;

public interface DataSourceListener extends IInterface {
}
