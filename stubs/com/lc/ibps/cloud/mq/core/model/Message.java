// Stand-in for the IBPS platform's queue message.
package com.lc.ibps.cloud.mq.core.model;

import java.io.Serializable;
import java.util.Map;

public class Message<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T data;
	private final Map<String, Object> variables;

	public Message(T data, Map<String, Object> variables) {
		this.data = data;
		this.variables = variables;
	}

	public T getData() {
		return data;
	}

	public Map<String, Object> getVariables() {
		return variables;
	}
}
