/*
 * Loads all chat rows from MyChatsDataBase and publishes them to the UI through LiveData.
 * fetchFromDb runs the query in the background and caches the rows in response, then
 * getAllChatsFromDb copies that cache into the LiveData.
 */
package com.example.status_saver.utils

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyViewModel(app: Application) : AndroidViewModel(app) {
    private var roomDb = MyChatsDataBase.getDB(app)
    private val myChatMutable = MutableLiveData<List<ChatEntity>>()
    var myChatLiveData: LiveData<List<ChatEntity>> = myChatMutable


    /**
     * Marked volatile because it is written on a Default-dispatcher thread and read by the
     * coroutine that publishes it.
     */
    @Volatile var response: List<ChatEntity>? = null


    public fun getAllChatsFromDb() {


        println("MyViewModel.getAllChatsFromDb 222//  " + response?.size)
        // While response is null, as before any fetch has finished, the call publishes nothing and
        // observers keep their last value.
        if (response != null) {
            println("MyViewModel.getAllChatsFromDb 333 /// " + response)
            // viewModelScope launches on the main dispatcher, which setting LiveData.value
            // requires.
            viewModelScope.launch {
                println("MyViewModel.getAllChatsFromDb 444 /// " + response)

                myChatMutable.value =
                    response!!

            }
        }

    }

    @SuppressLint("SuspiciousIndentation")
    public fun fetchFromDb() {
        // The query runs on Dispatchers.Default, off the main thread; its result is kept in
        // response and then published, so observers see rows stored while none was listening.
        viewModelScope.launch(Dispatchers.Default) {
           response = roomDb.chatDao().getAllChats()
           getAllChatsFromDb()


        }


    }

}
