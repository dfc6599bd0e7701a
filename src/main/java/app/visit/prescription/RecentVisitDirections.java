package app.visit.prescription;

// Marker type taken by the ToPrescriptionAction constructor.
public class RecentVisitDirections {
}
