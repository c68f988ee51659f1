/*
 * Minimal user payload that carries only an email address.
 */
package com.elnefen.app.model.raffles.entities

class UserNetworkModel(val email: String)
