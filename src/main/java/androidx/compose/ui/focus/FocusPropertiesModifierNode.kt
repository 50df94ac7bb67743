/*
 * Walks the modifier nodes below an attached FocusPropertiesModifierNode and calls
 * invalidateFocusTarget on each FocusTargetNode it reaches, looking inside delegate chains too. A
 * work list holds branch starts, and a branch whose aggregated kinds miss the focus mask is
 * replaced by its layout-node children. In a matching branch, the first node with its own matching
 * kind is expanded, and extra matching delegates wait on a second vector.
 */
package androidx.compose.ui.focus

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

/**
 * Invalidates every [FocusTargetNode] found among the children of this node, including the ones
 * reached through the delegates of [DelegatingNode]s.
 */
fun FocusPropertiesModifierNode.invalidateFocusProperties() {
    val focusKindMask = NodeKind.constructor_impl(1024)
    // Calling this on an unattached node throws IllegalStateException before any traversal starts.
    if (!node.isAttached) {
        throwIllegalStateException("visitChildren called on an unattached node")
    }
    val branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
    val firstChild = node.child
    // With no child modifier in this node's chain, the walk starts from the children of its layout
    // node instead.
    if (firstChild == null) {
        branches.addLayoutNodeChildren(node, false)
    } else {
        branches.add(firstChild)
    }
    while (branches.size != 0) {
        val next = androidx.compose.material3.LabelTextHelper.f(branches, 1) as Modifier.Node
        // A zero overlap means nothing below next carries the mask, so only its layout-node
        // children are queued.
        if ((next.aggregateChildKindSet and focusKindMask) == 0) {
            branches.addLayoutNodeChildren(next, false)
            continue
        }
        var branch: Modifier.Node? = next
        while (branch != null) {
            if ((branch.kindSet and focusKindMask) != 0) {
                var node: Modifier.Node? = branch
                var stack: MutableVector<Modifier.Node>? = null
                while (node != null) {
                    if (node is FocusTargetNode) {
                        node.invalidateFocusTarget()
                    } else if ((node.kindSet and focusKindMask) != 0 && node is DelegatingNode) {
                        // There might be more than one Focus node inside a delegating node. We need to
                        // iterate through all of them to find them.
                        var delegate = node.delegate
                        // Counting matching delegates: for delegates A (match), B (no), C (match),
                        // node becomes A; then on C both A and C are pushed onto stack, node is
                        // cleared, and count ends at 2.
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and focusKindMask) != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // A single matching delegate is visited directly without the stack.
                        if (count == 1) {
                            // With exactly one match, node already holds that delegate, so the
                            // loop rechecks it without touching stack.
                            continue
                        }
                    }
                    node = stack.pop()
                }
                // After the first node with its own matching kind, the rest of this branch's child
                // chain is not walked.
                break
            }
            branch = branch.child
        }
    }
}
