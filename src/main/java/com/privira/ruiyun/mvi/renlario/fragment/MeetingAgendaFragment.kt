package com.privira.ruiyun.mvi.renlario.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privira.ruiyun.mvi.renlario.activity.AgendaEditActivity
import com.privira.ruiyun.mvi.renlario.adapter.MeetingAgendaAdapter
import com.privira.ruiyun.mvi.renlario.model.MeetingAgenda
import com.wuhanyixing.ruiyun.R

/**
 * 会议议程：会议设置页的议程列表（参数 meeting_agendas）；点击编辑打开议程编辑页
 * （/App/meeting_setting_agenda），带回的议程（meeting_agenda_key）替换列表。宿主从 adapter.items 取议程。
 */
class MeetingAgendaFragment : Fragment(R.layout.fragment_meeting_agenda) {

    val adapter = MeetingAgendaAdapter()

    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            adapter.submitList(it.data?.extras?.getParcelableArrayList<MeetingAgenda>("meeting_agenda_key"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        adapter.submitList(arguments?.getParcelableArrayList<MeetingAgenda>("meeting_agendas"))
        view.requireViewById<View>(R.id.tv_edit).setOnClickListener {
            val intent = Intent(requireContext(), AgendaEditActivity::class.java)
            intent.putParcelableArrayListExtra("meeting_agenda_key", ArrayList(adapter.items))
            editLauncher.launch(intent)
        }
    }
}
