package com.rk.otp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The start: builds the Spring context, which wires the repositories and makes the tables from the
 * entities. There is no web layer, so it ends once the context is up.
 */
@SpringBootApplication
public class OtpApplication {

	public static void main(String[] args) {
		SpringApplication.run(OtpApplication.class, args);
	}
}
