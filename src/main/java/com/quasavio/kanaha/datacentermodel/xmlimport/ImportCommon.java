/*
 * Shared import helpers that run over one JDBC connection and DAO factory supplied at
 * construction: one writes a row linking a DCM object to each workflow named in a list of XML
 * elements, the other turns a load balancer name into its id. A name with no match raises
 * ObjectNotFoundException instead of returning a sentinel id.
 */
package com.quasavio.kanaha.datacentermodel.xmlimport;

import com.quasavio.kanaha.datacentermodel.LoadBalancer;
import com.quasavio.kanaha.datacentermodel.dao.DAOFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class ImportCommon {

    protected final DAOFactory daos;
    protected final Connection conn;

    public static final String IBM_COPYRIGHT = 
"Licensed Materials - Property of IBM\n" +
"5724-F75\n" +
"(C) Copyright IBM Corp.  2003\n" +
"All Rights Reserved\n" +
"US Government Users Restricted Rights -Use, duplication or \n" +
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    ImportCommon(DAOFactory daos, Connection conn) {
        this.daos = daos;
        this.conn = conn;
    }

    /**
     * Each element yields one insert. An empty list writes nothing, and an SQLException from any
     * insert ends the loop at that element.
     */
    public void importUsedWorkflows(int dcmObjectId, List usedWorkflows) throws SQLException, ImportException {
        for (Iterator iterator = usedWorkflows.iterator(); iterator.hasNext();) {
            Element usedWorkflowData = (Element) iterator.next();
            // JDOM returns null when the attribute is absent, and that null is passed on to
            // setString.
            String workflowName = usedWorkflowData.getAttributeValue("workflow-id");

            PreparedStatement statement = this.conn.prepareStatement("INSERT INTO DCM_OBJECT_WORKFLOW (DCM_OBJECT_ID, WORKFLOW_ID) VALUES (?, ?)");
            try {
                statement.setInt(1, dcmObjectId);
                statement.setString(2, workflowName);
                statement.executeUpdate();
            }
            finally {
                // Closing in finally releases the statement even when executeUpdate throws.
                statement.close();
            }
        }
    }

    public int getLoadBalancerId(String name) throws SQLException, ObjectNotFoundException {
        // The lookup runs on this helper's shared connection.
        LoadBalancer loadBalancer = this.daos.getLoadBalancerDao().findByName(conn, name);
        if (loadBalancer != null) {
            return loadBalancer.getId();
        } else {
            throw new ObjectNotFoundException("LoadBalancer", name);
        }
    }
}
