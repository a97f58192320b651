package com.norletor.app.driver.util;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norletor.app.driver.model.QueueProcessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared logic of the queue views: which node of the queue process is current, and the three-step
 * strip (previous / current / next) shown around it.
 */
public class QueueProcessUtil {

    /**
     * currentNode: the node the queue is at; status1..3: the names of the three steps shown (""
     * where there is no step); selectionPosition: which of the three (0..2) is current.
     */
    public static class CheckNodeResult {
        public QueueProcessInfo.Node currentNode;
        public int selectionPosition;
        public String status1 = "";
        public String status2 = "";
        public String status3 = "";
    }

    /**
     * Only nodes with step >= 0 are shown. The current node is the one whose id is
     * info.getNodeId(), or the first shown node when none matches. The strip is the window of
     * three shown nodes that has the current node in the middle, moved to stay inside the list
     * (so the first node sits in position 0 and the last in position 2).
     */
    public static CheckNodeResult checkNote(QueueProcessInfo info) {
        CheckNodeResult result = new CheckNodeResult();
        List<QueueProcessInfo.Node> nodes = new ArrayList<>();
        if (info != null && info.getNodeList() != null) {
            for (QueueProcessInfo.Node node : info.getNodeList()) {
                if (node != null && node.getStep() >= 0) {
                    nodes.add(node);
                }
            }
            if (nodes.isEmpty()) {
                for (QueueProcessInfo.Node node : info.getNodeList()) {
                    if (node != null) {
                        nodes.add(node);
                    }
                }
            }
        }
        if (nodes.isEmpty()) {
            return result;
        }
        int current = 0;
        for (int i = 0; i < nodes.size(); i++) {
            if (TextUtils.equals(nodes.get(i).getId(), info.getNodeId())) {
                current = i;
                break;
            }
        }
        result.currentNode = nodes.get(current);
        int start = Math.max(0, Math.min(current - 1, nodes.size() - 3));
        result.selectionPosition = current - start;
        result.status1 = stepName(nodes, start);
        result.status2 = stepName(nodes, start + 1);
        result.status3 = stepName(nodes, start + 2);
        return result;
    }

    private static String stepName(List<QueueProcessInfo.Node> nodes, int index) {
        if (index < 0 || index >= nodes.size()) {
            return "";
        }
        QueueProcessInfo.Node node = nodes.get(index);
        String name = TextUtils.isEmpty(node.getShowName()) ? node.getName() : node.getShowName();
        return name == null ? "" : name;
    }

    /**
     * Marks one step of the strip as current or not: its dot, its line and its label are
     * (de)selected (the drawables show the state) and the label is bold when current.
     */
    public static void stepSelect(View radio, View line, TextView status, boolean selected) {
        if (radio != null) {
            radio.setSelected(selected);
        }
        if (line != null) {
            line.setSelected(selected);
        }
        if (status != null) {
            status.setSelected(selected);
            status.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
