/*
 * Tests a DAO against an in-memory H2 database built from one annotated entity. It checks that
 * save, search, update, delete and a count query round-trip rows, and that bad input yields 0 or
 * null. Each test builds a new session factory in setUp and closes it in tearDown, with the schema
 * recreated, so every test starts from an empty table.
 */
package com.welriren.erp.daojar;

import static org.junit.Assert.*;

import javax.persistence.*;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.*;

public class ERPDaoImplTest {
	@Entity(name = "Item")
	public static class Item {
		@Id @GeneratedValue
		public Integer id;
		public String name = "pen";
	}

	/**
	 * Ordering by id keeps row positions stable for the index-based assertions.
	 */
	static final String ROWS = "select id, name from Item order by id";
	SessionFactory factory;
	ERPDao dao;
	Item pen = new Item();

	@Before
	public void setUp() {
		ERPDaoImpl impl = new ERPDaoImpl();
		impl.setSessionFactory(factory = new Configuration().addAnnotatedClass(Item.class)
			.setProperty("hibernate.connection.url", "jdbc:h2:mem:erp;MODE=LEGACY")
			.setProperty("hibernate.connection.autocommit", "true")
			.setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory());
		dao = impl;
	}

	@After
	public void tearDown() {
		factory.close();
	}

	@Test
	public void save() {
		// The value returned by save is expected to equal the generated id in the first row's
		// first column.
		assertEquals(dao.saveDetails(pen), dao.searchDetails(ROWS).get(0)[0]);
	}

	@Test
	public void search() {
		dao.saveDetails(pen);
		dao.saveDetails(new Item());
		// The second row is the new Item, whose name also defaults to "pen".
		assertEquals("pen", dao.searchDetails(ROWS).get(1)[1]);
	}

	@Test
	public void update() {
		dao.saveDetails(pen);
		pen.name = "ink";
		assertEquals(1, dao.updateDetails(pen));
		assertEquals("ink", dao.searchDetails(ROWS).get(0)[1]);
	}

	@Test
	public void delete() {
		dao.saveDetails(pen);
		assertEquals(1, dao.deleteDetails(pen));
		assertTrue(dao.searchDetails(ROWS).isEmpty());
	}

	@Test
	public void duplicateCheck() {
		pen.name = "ink";
		dao.saveDetails(pen);
		dao.saveDetails(new Item());
		dao.saveDetails(new Item());
		// The groups are ink with one row and pen with two. Ordered by name, pen comes second, and
		// its count of 2 is the expected result.
		assertEquals(Long.valueOf(2), dao.duplicateCheck("select count(*) from Item group by name order by name"));
	}

	@Test
	public void failures() {
		// Non-entity objects, empty queries and an unsaved Item are each expected to return 0 or
		// null rather than throw.
		assertEquals(0, dao.saveDetails(new Object()));
		assertNull(dao.searchDetails(""));
		assertEquals(0, dao.updateDetails(new Item()));
		assertEquals(0, dao.deleteDetails(new Object()));
		assertNull(dao.duplicateCheck(""));
	}
}
