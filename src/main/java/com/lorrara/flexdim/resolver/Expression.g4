grammar Expression;

expression
    : additiveExpr EOF
    ;

additiveExpr
    : multiplicativeExpr (('+' | '-') multiplicativeExpr)*
    ;

multiplicativeExpr
    : unaryMinusExpr (('*' | '/') unaryMinusExpr)*
    ;

unaryMinusExpr
    : '-'? atomExpr
    ;

atomExpr
    : NUMBER                  # NumberLiteral
    | IDENTIFIER              # ColumnReference
    | '(' additiveExpr ')'    # ParenthesizedExpr
    | aggregateExpr           # AggregateFunction
    ;

aggregateExpr
    : IDENTIFIER '(' commaSeparatedExpressions? ')'
    ;

commaSeparatedExpressions
    : additiveExpr (',' additiveExpr)*
    ;

NUMBER
    : [0-9]+ ('.' [0-9]+)?
    ;

IDENTIFIER
    : [a-zA-Z_$] [a-zA-Z_$0-9]*
    ;

WS
    : [ \t\r\n]+ -> skip
    ;
