// Small stand-in for the com.github.florent37.runtimepermission library, written for this project: only the members the app calls.
package com.github.florent37.runtimepermission;

/**
 * The answer to one request, handed to the accepted or denied callback.
 */
public class PermissionResult {

    private final RuntimePermission runtimePermission;

    PermissionResult(RuntimePermission runtimePermission) {
        this.runtimePermission = runtimePermission;
    }

    /**
     * Asks for the same permissions again, with the same callbacks.
     */
    public void askAgain() {
        runtimePermission.ask();
    }
}
