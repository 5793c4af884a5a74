// Stand-in for the IBPS platform's command queue consumer: one message a line from standard input.
package com.lc.ibps.cloud.mq.consumer;

import com.lc.ibps.cloud.mq.consumer.api.handler.ICommandQueueHandler;
import com.lc.ibps.cloud.mq.core.model.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CommandQueueConsumer {

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.lc.ibps.cloud.message")) {
			Map<String, ICommandQueueHandler> handlers = new HashMap<>();
			for (ICommandQueueHandler handler : context.getBeansOfType(ICommandQueueHandler.class).values()) {
				handlers.put(handler.getCommandType(), handler);
			}
			Scanner in = new Scanner(System.in);
			while (in.hasNextLine()) {
				String[] words = in.nextLine().trim().split("\\s+");
				ICommandQueueHandler handler = handlers.get(words[0]);
				if (handler == null) {
					System.out.println("no handler for command type " + words[0]);
					continue;
				}
				Map<String, Object> variables = new HashMap<>();
				if (words.length > 2) {
					variables.put("action", words[2]);
				}
				handler.send(new Message<>(words.length > 1 ? words[1] : null, variables));
			}
		}
	}
}
