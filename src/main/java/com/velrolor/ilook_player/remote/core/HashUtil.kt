package com.velrolor.ilook_player.remote.core

object HashUtil {

    /**
     * Concatenates the app, email and time values in sorted key order, appends the password, then
     * hashes. Missing keys are skipped.
     */
    fun getHash (map: Map<String, String>, password: String): String {

        val listOfKeys = listOf("email","time","app")
        val valueList = mutableListOf<String>()
        for (key in map.keys){
            if (listOfKeys.contains(key)){
                valueList.add(key)
            }
        }
        valueList.sort()
        var hashStr = ""
        for (i in valueList) {
            hashStr += map[i]
        }
        hashStr+= password

        return hashStr.sha256()
    }
}
