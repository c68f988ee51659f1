/*
 * Unchecked exception with no message or cause; only its type carries meaning.
 */
package com.elnefen.app.error

class OrganizationDoesNotExistError: RuntimeException()
