/*
 * Shows servers as rows of a RecyclerView, reading the flat items list for both the row count and
 * each row's data. buildItems can turn a node tree into such a flat list. Each bind fills a
 * Holder's four views and sets a tap handler that sends the server to the listener. The listener
 * must be set before a row is tapped, and for VIP rows it must be a ServerListActivity.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;
import com.free.fast.vpn.unblock.secure.proxy.view.ScoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import callback.ServerItemListener;

/**
 * Rows of the server list: flag, country name, VIP mark and score stars. A tap on a free server
 * selects it; a tap on a VIP server stores it as the screen's selected server and runs the VIP check.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Holder> {
    /**
     * The list the adapter shows, read directly by getItemCount and binding; after changing it,
     * the owner must notify the adapter before the rows change.
     */
    public final List<BaseNode> items = new ArrayList<>();
    public ServerItemListener listener;

    /**
     * Flattens the nodes in order, each followed by its children; isExpanded null follows each
     * expandable node's own flag.
     */
    public static ArrayList<BaseNode> buildItems(Collection<? extends BaseNode> nodes, Boolean isExpanded) {
        ArrayList<BaseNode> flat = new ArrayList<>();
        for (BaseNode node : nodes) {
            flat.add(node);
            // Passing true lists every node with its children. Passing false keeps only the
            // top-level nodes. With null, a collapsed BaseExpandNode appears without its children,
            // while a node that is not a BaseExpandNode always brings them. The same flag is
            // passed down the recursion.
            boolean expanded = isExpanded != null ? isExpanded
                    : !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded;
            if (expanded && node.getChildNode() != null) {
                flat.addAll(buildItems(node.getChildNode(), isExpanded));
            }
        }
        return flat;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every item at bind time must be a ServerBean; any other node here throws
        // ClassCastException.
        ServerBean server = (ServerBean) items.get(position);
        holder.flag.setImageResource(server.getCountryFlag());
        holder.name.setText(server.getCountryName());
        // GONE rather than INVISIBLE, so a free server's row keeps no empty space for the tag.
        holder.vip.setVisibility(server.isVip() ? View.VISIBLE : View.GONE);
        holder.score.setScore(server.getScore());
        // The handler is replaced on each bind, so a recycled holder always acts on the server it
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            if (server.isVip()) {
                ((ServerListActivity) listener).selectedServer = server;
                listener.checkVipAccess();
            } else {
                listener.selectServer(server);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final TextView vip;
        public final ScoreView score;

        public Holder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_flag);
            name = itemView.findViewById(R.id.tv_country);
            vip = itemView.findViewById(R.id.tv_vip);
            score = itemView.findViewById(R.id.score_view);
        }
    }
}
