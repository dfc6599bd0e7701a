package appointment.list;

// Marker type taken by the direction constructors; carries no data.
public class NavArgsMarker {
}
