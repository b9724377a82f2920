/*
 * Runs each DAO operation through HibernateDaoSupport's template; every method catches any
 * exception, prints its stack trace and returns a fallback value instead of throwing.
 */
package com.welriren.erp.daojar;

import java.util.Iterator;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ERPDaoImpl extends HibernateDaoSupport implements ERPDao {
	public int saveDetails(Object object)
	{
		int id=0;
		try {
			// If the generated identifier is not an Integer, the cast fails and 0 is returned.
			id=(Integer) getHibernateTemplate().save(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	public List<Object[]> searchDetails(String query)
	{
		List<Object[]> list= null;
		try {
			// Stays null if the query fails.
			list=getHibernateTemplate().find(query);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	public int updateDetails(Object object) {
		int id=0;
		try {
			getHibernateTemplate().update(object);
			// 1 marks success; 0 stays if the update throws.
			id=1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	public int deleteDetails(Object object) {
		int id=0;
		try {
			
			getHibernateTemplate().delete(object);
			id=1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	@SuppressWarnings("rawtypes")
	public Long duplicateCheck(String query) {
		
		// Stays 0 when the query returns no rows; a row that is not a Long makes the method return
		// null.
		Long duid=0l;
		List list=null;
		Iterator itr=null;
		try {
			list = getHibernateTemplate().find(query);
			itr = list.iterator();
			// the last value returned by the query is kept
			while (itr.hasNext()) {
				
				duid = (Long)itr.next();
			}
			return duid;
		} catch (Exception e) {
			e.printStackTrace();
			duid=null;
		}
		return duid;
	}
}
