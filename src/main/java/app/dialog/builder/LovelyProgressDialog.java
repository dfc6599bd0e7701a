package app.dialog.builder;

/**
 * Progress dialog type that the appointment repository keeps a field of; no caller shows one.
 */
public class LovelyProgressDialog {
}
