/*
 * Holds one numeric id, fixed at construction and never changed afterwards.
 */
package com.quasavio.kanaha.datacentermodel;

public class LoadBalancer {

    private final int id;

    public LoadBalancer(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
