/*
 * Shows a title over the current item's value; tapping that value opens a dialog listing every
 * item, and tapping one reports it through onItemSelected and closes the dialog. Whether the
 * dialog is open is local state here, while the chosen item stays with the caller.
 */
package dev.elrevan.skedy.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import dev.elrevan.skedy.data.pojo.Item
import dev.elrevan.skedy.ui.Interaction

@Composable
fun LoginItemSelector(
    title: String,
    items: List<Item>,
    item: Item?,
    enable: Boolean = true,
    onItemSelected: (Item) -> Unit
) {

    // Remembered so recompositions of the parent keep the dialog open.
    var openSelectionDialog by remember {
        mutableStateOf(false)
    }

    Interaction(enable) {
        Column {

            Text(title, Modifier.padding(horizontal = 16.dp))

            // A null item passes a null value to SelectedLoginItem. Tapping toggles the flag.
            SelectedLoginItem(item?.value, {
                openSelectionDialog = !openSelectionDialog
            }, Modifier.padding(horizontal = 16.dp))

            if (openSelectionDialog) {
                // Dismissing this way closes the list without calling onItemSelected.
                Dialog({ openSelectionDialog = false }) {
                    Card(Modifier.fillMaxWidth()) {
                        LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
                            items(items) {
                                DialogListItem(it.value) {
                                    // Nothing here stores the choice, so the caller must pass the
                                    // new item back.
                                    onItemSelected(it)
                                    openSelectionDialog = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
