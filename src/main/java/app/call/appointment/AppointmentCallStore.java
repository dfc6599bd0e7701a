package app.call.appointment;

/**
 * Has no members and carries no state.
 */
public class AppointmentCallStore {}
