/*
 * Holds the home layout's four navigation buttons and the card for removing ads, each found under
 * the root by id when the binding is built.
 */
package com.wi.pmk.databinding

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import com.wi.pmk.R

abstract class HomeFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val buttonDefinitions: Button = root.findViewById(R.id.button_definitions)
    val buttonQuestions: Button = root.findViewById(R.id.button_questions)
    val buttonKnowledgeAreaList: Button = root.findViewById(R.id.button_knowledge_area_list)
    val buttonProcessGroup: Button = root.findViewById(R.id.button_process_group)
    /**
     * The tests tap this card to start the rewarded ad and expect it to turn invisible afterwards.
     */
    val cvRemoveAds: CardView = root.findViewById(R.id.cv_remove_ads)
}

class HomeFragmentBindingImpl(component: DataBindingComponent?, root: View) : HomeFragmentBinding(component, root)
