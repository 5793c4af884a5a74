/*
 * Spring component that handles the SYNCDATASOURCE command type for the message consumer. Its send
 * method writes only a start and an end debug line and otherwise leaves the message untouched.
 */
package com.lc.ibps.cloud.message.handler.command;

import com.lc.ibps.cloud.mq.consumer.api.handler.ICommandQueueHandler;
import com.lc.ibps.cloud.mq.core.constants.CommandType;
import com.lc.ibps.cloud.mq.core.model.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SyncdatasourceCommandQueueHandler<T extends Message<?>> implements ICommandQueueHandler<T> {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(SyncdatasourceCommandQueueHandler.class);

	@Override
	public String getCommandType() {
		return CommandType.SYNCDATASOURCE.name();
	}

	@Override
	public boolean isDefault() {
		return false;
	}

	@Override
	public void send(T message) {
		if (logger.isDebugEnabled()) {
			logger.debug(">>>>>>>>>>>>>>>>>>>>>starting to do {} command>>>>>>>>>>>>>>>>>>", getCommandType());
			logger.debug("<<<<<<<<<<<<<<<<<<<<<ending to do {} command<<<<<<<<<<<<<<<<<<<<<", getCommandType());
		}
	}
}
