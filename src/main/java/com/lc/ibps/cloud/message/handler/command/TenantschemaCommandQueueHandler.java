/*
 * Handles TENANTSCHEMA command messages by passing the message data to a tenant schema service
 * found through the Java service loader. The message's action variable picks whether that service
 * creates or drops a schema. Messages with empty content are skipped, and a missing service
 * implementation produces only a warning.
 */
package com.lc.ibps.cloud.message.handler.command;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.SpiServiceUtil;
import com.lc.ibps.base.saas.spi.SpiTenantSchemaService;
import com.lc.ibps.cloud.mq.consumer.api.handler.ICommandQueueHandler;
import com.lc.ibps.cloud.mq.core.constants.CommandType;
import com.lc.ibps.cloud.mq.core.model.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TenantschemaCommandQueueHandler<T extends Message<?>> implements ICommandQueueHandler<T> {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(TenantschemaCommandQueueHandler.class);

	@Override
	public String getCommandType() {
		return CommandType.TENANTSCHEMA.name();
	}

	@Override
	public boolean isDefault() {
		return false;
	}

	@Override
	public void send(T message) {
		// Stop early when the message or its data is empty, so no service lookup or debug output
		// happens.
		if (BeanUtils.isEmpty(message) || BeanUtils.isEmpty(message.getData())) {
			return;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(">>>>>>>>>>>>>>>>>>>>>starting to do {} command>>>>>>>>>>>>>>>>>>", getCommandType());
		}

		// 获取tenantSchemaService实例
		ServiceLoader<SpiTenantSchemaService> loader = SpiServiceUtil.loadAll(SpiTenantSchemaService.class);

		SpiTenantSchemaService tenantSchemaService = null;
		Iterator<SpiTenantSchemaService> iterator = loader.iterator();
		// Take the first non-empty implementation. If none qualifies, the variable ends up holding
		// the last empty item, or null when there are none, and the check below catches both.
		while (iterator.hasNext()) {
			tenantSchemaService = iterator.next();
			if (BeanUtils.isNotEmpty(tenantSchemaService)) {
				break;
			}
		}

		if (BeanUtils.isEmpty(tenantSchemaService)) {
			logger.warn("<<<<<<<<<<<<<<<<<<<<<warn to do {} command, the implement of class '{}' is null<<<<<<<<<<<<<<<<<<<<<", getCommandType(), SpiTenantSchemaService.class.getName());
		} else {
			// When the variables are null, an empty map is used, so the action falls back to
			// create.
			Map<String, Object> variables = Optional.ofNullable(message.getVariables()).orElse(new HashMap<String, Object>());
			//默认为创建
			String action = String.valueOf(variables.getOrDefault("action", "create"));
			// Matching ignores case, so CREATE or Drop also work. Any other action does nothing.
			if ("create".equalsIgnoreCase(action)) {
				tenantSchemaService.create(message.getData());
			} else if ("drop".equalsIgnoreCase(action)) {
				tenantSchemaService.drop(message.getData());
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("<<<<<<<<<<<<<<<<<<<<<ending to do {} command<<<<<<<<<<<<<<<<<<<<<", getCommandType());
		}

	}
}
