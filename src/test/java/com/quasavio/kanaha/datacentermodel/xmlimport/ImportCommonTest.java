/*
 * Runs ImportCommon against a fresh in-memory H2 database for each test, checking that a workflow
 * import failing midway keeps earlier rows and that a name lookup returns the id or throws
 * ObjectNotFoundException.
 */
package com.quasavio.kanaha.datacentermodel.xmlimport;

import com.quasavio.kanaha.datacentermodel.dao.DAOFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import org.jdom.Element;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ImportCommonTest {

    private Connection conn;
    private ImportCommon common;

    @Before
    public void setUp() throws SQLException {
        // An unnamed mem: URL gives each connection its own empty database, so each test starts
        // from the schema script alone.
        conn = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        common = new ImportCommon(new DAOFactory(), conn);
    }

    @Test
    public void failedInsertEndsImportAndKeepsEarlierRows() throws Exception {
        Element good = new Element("used-workflow").setAttribute("workflow-id", "deploy");
        // The second element has no workflow-id attribute; its insert must throw, while the first
        // row for object 7 stays.
        assertThrows(SQLException.class, () -> common.importUsedWorkflows(7, Arrays.asList(good, new Element("used-workflow"))));
        ResultSet rows = conn.createStatement().executeQuery("SELECT * FROM DCM_OBJECT_WORKFLOW");
        assertTrue(rows.next());
        assertEquals(7, rows.getInt(1));
        assertEquals("deploy", rows.getString(2));
        assertFalse(rows.next());
    }

    @Test
    public void findsLoadBalancerIdByName() throws Exception {
        conn.createStatement().execute("INSERT INTO LOAD_BALANCER VALUES (5, 'lb1')");
        assertEquals(5, common.getLoadBalancerId("lb1"));
        // A name with no row surfaces as ObjectNotFoundException, not a null id.
        assertThrows(ObjectNotFoundException.class, () -> common.getLoadBalancerId("none"));
    }
}
