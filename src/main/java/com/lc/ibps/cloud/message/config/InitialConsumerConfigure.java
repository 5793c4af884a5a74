/*
 * Empty Spring configuration class that defines no beans of its own.
 */
package com.lc.ibps.cloud.message.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class InitialConsumerConfigure {

}
