package com.welleto.base.techinfra.logger;

import java.io.Serializable;

/**
 * Logging level of the framework's own loggers; the values run from 1 (DEBUG) up to 5 (FATAL)
 * as in LogProvider, so a higher value is a more severe level.
 */
public final class Level implements Serializable {

	public static final Level DEBUG = new Level(1, "DEBUG");

	public static final Level INFO = new Level(2, "INFO");

	public static final Level WARN = new Level(3, "WARN");

	public static final Level ERROR = new Level(4, "ERROR");

	public static final Level FATAL = new Level(5, "FATAL");

	private final int value;

	private final String name;

	/**
	 * The constructor is private, so the five constants are the only levels.
	 */
	private Level(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int intValue() {
		return value;
	}

	public String toString() {
		return name;
	}

	/**
	 * Equality is by value alone, so a deserialised Level equals its constant even though the two
	 * are not the same object.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof Level) && ((Level) obj).value == value;
	}

	public int hashCode() {
		return value;
	}
}
