/*
 * Empty type; the dashboard view model creates one and passes it to BannerResource.
 */
package dashboard.home.actions;

public class DashboardHolder {
}
