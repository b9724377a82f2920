/*
 * Declares generic persistence operations: save, string query, update, delete, and a
 * Long-returning duplicate check.
 */
package com.welriren.erp.daojar;

import java.util.List;

public interface ERPDao {
	
	
	    public int saveDetails(Object obj);
		public List<Object[]> searchDetails(String query);
		public int updateDetails(Object obj);
		public int deleteDetails(Object obj);
		public Long duplicateCheck(String query);
}
