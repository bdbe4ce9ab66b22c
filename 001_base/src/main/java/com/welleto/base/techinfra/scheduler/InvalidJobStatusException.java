/*
 * Checked exception with only a message; JobStatusEnum.fromInt throws it for unknown codes.
 */
package com.welleto.base.techinfra.scheduler;

public class InvalidJobStatusException extends Exception {
    public InvalidJobStatusException(String message) {
        super(message);
    }
}
