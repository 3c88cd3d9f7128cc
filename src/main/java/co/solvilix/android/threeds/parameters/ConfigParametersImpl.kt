/*
 * Stores configuration values in an insertion-ordered list keyed by group and name, where the
 * value plays no part in matching. addParam throws InvalidInputException on a repeated key, so
 * each key appears at most once. getParamValue and removeParam find the entry by linear scan and
 * return its value, or null when nothing matches.
 */
package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.errors.InvalidInputException
import co.solvilix.android.threeds.errors.InvalidInputTypes

internal class ConfigParametersImpl : ConfigParameters {
    companion object {
        private const val DEFAULT_GROUP = "default-group"
    }

    private val params = ArrayList<Param>()

    private fun getParam(list: List<Param>, group: String?, name: String): Param? {
        list.forEach {
            // The probe's empty value does not matter, because isSame compares only name and
            // group.
            if (isSame(it, Param(group, name, ""))) {
                return it
            }
        }
        return null
    }

    private fun isSame(param: Param, secondParam: Param): Boolean = param.name == secondParam.name && param.group == secondParam.group

    private fun paramExists(list: ArrayList<Param>, param: Param): Boolean {
        list.forEach {
            if (isSame(it, param)) {
                return true
            }
        }
        return false
    }

    @Throws(InvalidInputException::class)
    override fun addParam(groupName: String?, paramName: String, paramValue: String) {
        // groupName is passed explicitly, so a null group is stored as null rather than
        // DEFAULT_GROUP, and it matches only a null group on lookup.
        val param = Param(groupName, paramName, paramValue)
        if (paramExists(params, param)) {
            throw InvalidInputException(description = InvalidInputTypes.Duplicate.message)
        } else {
            params.add(param)
        }
    }

    override fun getParamValue(groupName: String?, paramName: String): String? = getParam(params, groupName, paramName)?.value

    override fun removeParam(groupName: String?, paramName: String): String? = removeParam(params, groupName, paramName)?.value

    /**
     * Removes the first matching entry; since addParam rejects duplicates, no other match can
     * remain.
     */
    private fun removeParam(list: ArrayList<Param>, group: String?, name: String): Param? = getParam(list, group, name)?.also {
        list.remove(it)
    }

    data class Param(
        val group: String? = DEFAULT_GROUP,
        val name: String,
        val value: String
    )
}
