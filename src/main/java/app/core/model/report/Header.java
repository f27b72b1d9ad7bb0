/*
 * Empty serializable type that the uploader holds as its header.
 */
package app.core.model.report;

import java.io.Serializable;

public class Header implements Serializable {}
