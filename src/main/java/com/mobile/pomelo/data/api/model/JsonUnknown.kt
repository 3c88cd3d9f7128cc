/*
 * A JSON:API resource declared under type "default", with no fields beyond Resource.
 */
package com.mobile.pomelo.data.api.model

import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "default")
class JsonUnknown : Resource()
