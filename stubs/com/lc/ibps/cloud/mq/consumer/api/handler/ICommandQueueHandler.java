// Stand-in for the IBPS platform's command queue handler interface.
package com.lc.ibps.cloud.mq.consumer.api.handler;

import java.io.Serializable;

public interface ICommandQueueHandler<T> extends Serializable {

	String getCommandType();

	boolean isDefault();

	void send(T message);
}
