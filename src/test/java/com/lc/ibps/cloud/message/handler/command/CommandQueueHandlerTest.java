/*
 * Starts one Spring context over the message package for the whole class, finds each command
 * handler by its command type, and checks what the handler writes to standard error. The
 * assertions match pieces of the captured log text, so they depend on the handlers' log wording
 * and on logging reaching stderr.
 */
package com.lc.ibps.cloud.message.handler.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lc.ibps.cloud.mq.consumer.api.handler.ICommandQueueHandler;
import com.lc.ibps.cloud.mq.core.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CommandQueueHandlerTest {

	private static AnnotationConfigApplicationContext context;

	@BeforeClass
	public static void start() {
		context = new AnnotationConfigApplicationContext("com.lc.ibps.cloud.message");
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private String send(String commandType, Message<?> message) {
		// findFirst().get() throws NoSuchElementException when no bean reports the command type,
		// which fails the test.
		ICommandQueueHandler handler = context.getBeansOfType(ICommandQueueHandler.class).values().stream()
				.filter(h -> h.getCommandType().equals(commandType)).findFirst().get();
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The stream flushes on each write, so log lines reach the buffer; restoring in finally
		// keeps a throwing handler from leaving stderr redirected for later tests.
		System.setErr(new PrintStream(log, true));
		try {
			handler.send(message);
		} finally {
			System.setErr(err);
		}
		return log.toString();
	}

	@Test
	public void removecacheAndSyncdatasourceReachTheirOwnHandlers() {
		assertTrue(send("REMOVECACHE", new Message<>(null, null)).contains("ending to do REMOVECACHE command"));
		assertTrue(send("SYNCDATASOURCE", new Message<>("ds1", null)).contains("ending to do SYNCDATASOURCE command"));
	}

	@Test
	public void tenantschemaCreatesByDefaultDropsOnDropAndSkipsEmptyData() {
		assertTrue(send("TENANTSCHEMA", new Message<>("acme", null)).contains("created tenant schema acme"));
		assertTrue(send("TENANTSCHEMA", new Message<>("acme", Map.of("action", "DROP"))).contains("dropped tenant schema acme"));
		// A lowercase "alter" action is expected to log neither the created nor the dropped line.
		assertFalse(send("TENANTSCHEMA", new Message<>("acme", Map.of("action", "alter"))).contains("tenant schema acme"));
		// Empty data must write nothing to stderr at all.
		assertEquals("", send("TENANTSCHEMA", new Message<>("", null)));
	}
}
