/*
 * Looks up a load balancer's id by its NAME column over a connection the caller supplies and keeps
 * open.
 */
package com.quasavio.kanaha.datacentermodel.dao;

import com.quasavio.kanaha.datacentermodel.LoadBalancer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LoadBalancerDao {

    /** Null when no row has that name. */
    public LoadBalancer findByName(Connection conn, String name) throws SQLException {
        PreparedStatement statement = conn.prepareStatement("SELECT ID FROM LOAD_BALANCER WHERE NAME = ?");
        try {
            statement.setString(1, name);
            ResultSet result = statement.executeQuery();
            // Only the first matching row is read, so duplicate names yield whichever row the
            // query returns first.
            return result.next() ? new LoadBalancer(result.getInt(1)) : null;
        }
        finally {
            // Closing in finally releases the statement even when the query throws; its ResultSet
            // closes with it.
            statement.close();
        }
    }
}
