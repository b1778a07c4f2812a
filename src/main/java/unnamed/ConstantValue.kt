package unnamed

class ConstantValue(name: Name?, override val value: Any) :
    Expression(name),
    ConstantValueHolder
