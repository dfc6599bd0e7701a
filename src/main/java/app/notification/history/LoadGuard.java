/*
 * Empty type; the history fetcher only null-checks the view model's instance.
 */
package app.notification.history;

public
class LoadGuard {
}
