/*
 * Hands out a new LoadBalancerDao on every call; the factory keeps no state.
 */
package com.quasavio.kanaha.datacentermodel.dao;

public class DAOFactory {

    public LoadBalancerDao getLoadBalancerDao() {
        return new LoadBalancerDao();
    }
}
