package xyl.yoa.app.ui.adapter

// Resolves the given layout for every item of the type
val GiftRecordInterfaceType: (Int) -> (Any, Int) -> Int = { layout -> { _, _ -> layout } }
