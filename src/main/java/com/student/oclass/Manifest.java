/*
 * Holds one permission name string in a nested permission class.
 */
package com.student.oclass;

public final class Manifest {
    public static final class permission {
		public static final String TT_PANGOLIN="com.student.oclass.openadsdk.permission.TT_PANGOLIN";
	}
}
