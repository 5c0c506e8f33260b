/*
 * Checked exception whose message joins type and name, e.g. "LoadBalancer" and "lb1" give
 * "LoadBalancer not found: lb1".
 */
package com.quasavio.kanaha.datacentermodel.xmlimport;

public class ObjectNotFoundException extends Exception {

    public ObjectNotFoundException(String type, String name) {
        super(type + " not found: " + name);
    }
}
