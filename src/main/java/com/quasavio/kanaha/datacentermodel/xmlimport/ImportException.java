/*
 * Checked exception for import failures, carrying no message or cause.
 */
package com.quasavio.kanaha.datacentermodel.xmlimport;

public class ImportException extends Exception {
}
