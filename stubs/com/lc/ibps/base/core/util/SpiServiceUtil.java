// Stand-in for the IBPS platform's SPI lookup, handing on to java.util.ServiceLoader.
package com.lc.ibps.base.core.util;

import java.util.ServiceLoader;

public class SpiServiceUtil {

	public static <S> ServiceLoader<S> loadAll(Class<S> clazz) {
		return ServiceLoader.load(clazz);
	}
}
