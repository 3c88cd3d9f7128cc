package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.errors.InvalidInputException

/**
 * Provides access to where configuration parameters for the SDK are stored.
 */
interface ConfigParameters {

  /**
   * Obtain a `value` for a `paramName` inside the given `groupName`.
   *
   * @param groupName The config name, is the identifier of a group you want to group your params to.
   * @param paramName The parameter name.
   * @return The value.
   */
  fun getParamValue(groupName: String?, paramName: String): String?

  /**
   * Add a pair(`key-value`) inside the given `groupName`.
   *
   * @param groupName The config name, is the identifier of a group you want to group your params to.
   * @param paramName The parameter name.
   * @param paramValue The value to be set.
   */
  @Throws(InvalidInputException::class)
  fun addParam(groupName: String?, paramName: String, paramValue: String)

  /**
   * Removes a pair inside the `groupName`.
   *
   * @param groupName The config name, is the identifier of a group you want to group your params to.
   * @param paramName The parameter name.
   * @return The value of the specified pair.
   */
  fun removeParam(groupName: String?, paramName: String): String?

}
