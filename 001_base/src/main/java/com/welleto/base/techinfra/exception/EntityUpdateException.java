/*
 * Checked exception for failed entity updates; the no-argument form supplies a default message.
 */
package com.welleto.base.techinfra.exception;

public class EntityUpdateException extends OFACheckedException {
	
	
	public EntityUpdateException () {
		super("Error raised when update entity");
	}
	
	public EntityUpdateException (String msg) {
		super(msg);
	}
		

	public EntityUpdateException (String msg, Throwable cause) {
		super(msg, cause);
	}
}
