/*
 * Marker error type with no members of its own; UnAuthorized implements it.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface ResumeEmailMigrationError : PmlError
