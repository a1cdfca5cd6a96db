/*
 * Maps the server_keys table, one row per server with its API key and an enabled flag. Lifecycle
 * callbacks run before each insert and each update so that a null flag reaches the table as false.
 */
package com.rk.otp.persistence.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;
import jakarta.persistence.Table;

@Entity
@Table(name = "server_keys")
public class ServerKeys{
	
	@Id
	@Column(name = "server")
	private String server;
	
	@Column(name = "api_key")
	private String apiKey;
	
	@Column(name = "is_enabled")
	private Boolean isEnabled;

	/**
	 * Only null changes here, becoming false; true and false are written as they are.
	 */
	@PrePersist
    protected void onCreate() {
        if (isEnabled == null || !isEnabled) {
            isEnabled = false;
        }
    }

    /**
     * Same rule on update, but only for changes flushed through the entity; bulk JPQL updates such
     * as enableDisableServer in the repository skip this callback.
     */
    @PreUpdate
    protected void onUpdate() {
        if (isEnabled == null || !isEnabled) {
            isEnabled = false;
        }
    }

	public ServerKeys() {}

	public ServerKeys(String server, String apiKey) {
		this.server = server;
		this.apiKey = apiKey;
	}
	
	public ServerKeys(String server, String apiKey, Boolean isEnabled) {
		this.server = server;
		this.apiKey = apiKey;
		this.isEnabled = isEnabled;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
}
