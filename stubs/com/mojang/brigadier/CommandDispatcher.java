// Stand-in for Brigadier's CommandDispatcher and argument builders.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) {
        root.then(command);
    }

    /**
     * Failures throw IllegalArgumentException here, not Brigadier's checked
     * CommandSyntaxException.
     */
    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : line.split(" +")) {
            // Takes the first allowed child that is an argument or the matching literal; Brigadier
            // prefers matching literals over arguments.
            node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command at '" + word + "'"));
            if (node.type != null) {
                arguments.put(node.name, node.type.apply(word));
            }
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + line);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public static class Node<S> {
        private final String name;
        private final Function<String, ?> type;
        private final List<Node<S>> children = new ArrayList<>();
        private ToIntFunction<CommandContext<S>> command;
        private Predicate<S> requirement = source -> true;

        public Node(String name, Function<String, ?> type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
            this.command = command;
            return this;
        }
    }
}
