// Stand-in for the IBPS platform's command types.
package com.lc.ibps.cloud.mq.core.constants;

public enum CommandType {
	REMOVECACHE, SYNCDATASOURCE, TENANTSCHEMA
}
