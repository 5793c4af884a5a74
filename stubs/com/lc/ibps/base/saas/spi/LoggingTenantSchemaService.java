// Stand-in for the platform SaaS module's tenant schema service: logs the schema it creates or drops.
package com.lc.ibps.base.saas.spi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingTenantSchemaService implements SpiTenantSchemaService {

	private static Logger logger = LoggerFactory.getLogger(LoggingTenantSchemaService.class);

	@Override
	public void create(Object data) {
		logger.info("created tenant schema {}", data);
	}

	@Override
	public void drop(Object data) {
		logger.info("dropped tenant schema {}", data);
	}
}
