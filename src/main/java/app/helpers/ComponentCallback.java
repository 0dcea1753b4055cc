package app.helpers;

/** Marks the component factory's merged callbacks; each behaviour comes from the interface it serves. */
public interface ComponentCallback {
}
