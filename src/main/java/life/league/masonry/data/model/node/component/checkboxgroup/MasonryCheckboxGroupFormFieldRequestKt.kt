package life.league.masonry.data.model.node.component.checkboxgroup
