package com.elnefen.app.vendor.actioncable;

/**
 * Thrown on unexpected errors.
 */
public class ActionCableException extends Exception {
    /**
     * Package-private, so only this package can throw it, always wrapping a cause.
     */
    ActionCableException(Throwable cause) {
        super(cause);
    }
}
