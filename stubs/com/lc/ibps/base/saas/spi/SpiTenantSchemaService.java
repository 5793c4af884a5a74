// Stand-in for the IBPS platform's tenant schema SPI.
package com.lc.ibps.base.saas.spi;

public interface SpiTenantSchemaService {

	void create(Object data);

	void drop(Object data);
}
